/*
 * greenDAO property converter that stores a list of strings as one JSON array string in a TEXT
 * column.
 */
package com.brirolor.database.converter;

import com.brirolor.database.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a List<String> in one TEXT column as JSON.
 */
public class StringConverter implements PropertyConverter<List<String>, String> {

    /**
     * The TypeToken gives JsonUtils the element type String, so the JSON array is parsed back into
     * a List<String>.
     */
    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        return JsonUtils.fromJson(databaseValue, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * The whole list becomes one JSON string, so strings containing commas keep their boundaries.
     */
    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        return JsonUtils.toJson(entityProperty);
    }
}
