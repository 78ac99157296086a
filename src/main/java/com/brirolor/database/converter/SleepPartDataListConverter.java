/*
 * greenDAO property converter that keeps a night's list of sleep parts in one TEXT column as JSON
 * and restores the list when the row is loaded.
 */
package com.brirolor.database.converter;

import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.database.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a List<SleepPartData> in one TEXT column as JSON.
 */
public class SleepPartDataListConverter implements PropertyConverter<List<SleepPartData>, String> {

    /**
     * The TypeToken keeps the element type, so every JSON element becomes a SleepPartData object
     * with its mode and duration.
     */
    @Override
    public List<SleepPartData> convertToEntityProperty(String databaseValue) {
        return JsonUtils.fromJson(databaseValue, new TypeToken<List<SleepPartData>>() {
        }.getType());
    }

    /**
     * Produces one JSON array string for the whole list; the read method parses the same format
     * back.
     */
    @Override
    public String convertToDatabaseValue(List<SleepPartData> entityProperty) {
        return JsonUtils.toJson(entityProperty);
    }
}
