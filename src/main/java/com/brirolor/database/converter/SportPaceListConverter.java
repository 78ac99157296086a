/*
 * greenDAO property converter that stores a list of per-kilometre pace entries as one JSON string
 * in a TEXT column and rebuilds them on read.
 */
package com.brirolor.database.converter;

import com.brirolor.database.converter.bean.SportPaceBean;
import com.brirolor.database.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a List<SportPaceBean> in one TEXT column as JSON.
 */
public class SportPaceListConverter implements PropertyConverter<List<SportPaceBean>, String> {

    /**
     * With the TypeToken, each JSON element is rebuilt as a SportPaceBean with its duration, pace,
     * distance and isWhole fields.
     */
    @Override
    public List<SportPaceBean> convertToEntityProperty(String databaseValue) {
        return JsonUtils.fromJson(databaseValue, new TypeToken<List<SportPaceBean>>() {
        }.getType());
    }

    /**
     * Serialises all four fields of every entry, including the partial last one, into a single
     * JSON array string.
     */
    @Override
    public String convertToDatabaseValue(List<SportPaceBean> entityProperty) {
        return JsonUtils.toJson(entityProperty);
    }
}
