/*
 * greenDAO property converter that keeps a list of hourly step entries in one TEXT column as a
 * JSON string and restores the list on read.
 */
package com.brirolor.database.converter;

import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a List<StepHourData> in one TEXT column as JSON.
 */
public class StepHourDataListConverter implements PropertyConverter<List<StepHourData>, String> {

    /**
     * The TypeToken subclass preserves List<StepHourData> at run time, so the parsed elements are
     * StepHourData objects.
     */
    @Override
    public List<StepHourData> convertToEntityProperty(String databaseValue) {
        return JsonUtils.fromJson(databaseValue, new TypeToken<List<StepHourData>>() {
        }.getType());
    }

    /**
     * Writes the whole list as one JSON array, replacing whatever the column held before.
     */
    @Override
    public String convertToDatabaseValue(List<StepHourData> entityProperty) {
        return JsonUtils.toJson(entityProperty);
    }
}
