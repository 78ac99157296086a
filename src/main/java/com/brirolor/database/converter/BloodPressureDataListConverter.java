/*
 * greenDAO property converter that stores a list of blood pressure readings as one JSON string in
 * a TEXT column and parses it back into the list when read.
 */
package com.brirolor.database.converter;

import com.brirolor.database.bean.health.BloodPressureData;
import com.brirolor.database.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a List<BloodPressureData> in one TEXT column as JSON.
 */
public class BloodPressureDataListConverter implements PropertyConverter<List<BloodPressureData>, String> {

    /**
     * The TypeToken carries List<BloodPressureData> into JsonUtils, so each JSON array element is
     * rebuilt as a BloodPressureData object.
     */
    @Override
    public List<BloodPressureData> convertToEntityProperty(String databaseValue) {
        return JsonUtils.fromJson(databaseValue, new TypeToken<List<BloodPressureData>>() {
        }.getType());
    }

    /**
     * Writes the full list as one JSON array string; the read method above must be able to parse
     * whatever this produces.
     */
    @Override
    public String convertToDatabaseValue(List<BloodPressureData> entityProperty) {
        return JsonUtils.toJson(entityProperty);
    }
}
