/*
 * greenDAO property converter that keeps a list of blood oxygen readings in a single TEXT column
 * as a JSON string and rebuilds the list when a row is read.
 */
package com.brirolor.database.converter;

import com.brirolor.database.bean.health.BloodOxygenData;
import com.brirolor.database.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a List<BloodOxygenData> in one TEXT column as JSON.
 */
public class BloodOxygenDataListConverter implements PropertyConverter<List<BloodOxygenData>, String> {

    /**
     * The anonymous TypeToken subclass keeps the generic element type at run time, so JsonUtils
     * can rebuild the JSON as BloodOxygenData elements.
     */
    @Override
    public List<BloodOxygenData> convertToEntityProperty(String databaseValue) {
        return JsonUtils.fromJson(databaseValue, new TypeToken<List<BloodOxygenData>>() {
        }.getType());
    }

    /**
     * Runs on every write of the owning entity; the whole list is serialised again each time.
     */
    @Override
    public String convertToDatabaseValue(List<BloodOxygenData> entityProperty) {
        return JsonUtils.toJson(entityProperty);
    }
}
