/*
 * greenDAO property converter that stores a list of lists of path points, each with a coordinate
 * and a speed, as one JSON string, keeping the nesting as arrays inside an array.
 */
package com.brirolor.database.converter;

import com.brirolor.database.converter.bean.SportPathLineBean;
import com.brirolor.database.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a List<List<SportPathLineBean>> in one TEXT column as JSON.
 */
public class SportDataLineListConverter implements PropertyConverter<List<List<SportPathLineBean>>, String> {

    /**
     * The TypeToken carries both levels of the generic type, so each inner JSON array comes back
     * as a List<SportPathLineBean>.
     */
    @Override
    public List<List<SportPathLineBean>> convertToEntityProperty(String databaseValue) {
        return JsonUtils.fromJson(databaseValue, new TypeToken<List<List<SportPathLineBean>>>() {
        }.getType());
    }

    /**
     * Writes the outer list and every inner list in one string, so splitting the points into
     * groups survives a round trip.
     */
    @Override
    public String convertToDatabaseValue(List<List<SportPathLineBean>> entityProperty) {
        return JsonUtils.toJson(entityProperty);
    }
}
