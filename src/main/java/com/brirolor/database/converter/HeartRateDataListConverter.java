/*
 * greenDAO property converter that turns a list of heart rate readings into a single JSON string
 * for one TEXT column, and back again on read.
 */
package com.brirolor.database.converter;

import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a List<HeartRateData> in one TEXT column as JSON.
 */
public class HeartRateDataListConverter implements PropertyConverter<List<HeartRateData>, String> {

    /**
     * The TypeToken subclass supplies the full generic type, so the parsed elements come back as
     * HeartRateData objects.
     */
    @Override
    public List<HeartRateData> convertToEntityProperty(String databaseValue) {
        return JsonUtils.fromJson(databaseValue, new TypeToken<List<HeartRateData>>() {
        }.getType());
    }

    /**
     * Serialises the entire list on each write, so the column always holds the complete current
     * list.
     */
    @Override
    public String convertToDatabaseValue(List<HeartRateData> entityProperty) {
        return JsonUtils.toJson(entityProperty);
    }
}
