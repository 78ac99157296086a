/*
 * greenDAO property converter that stores a list of chart points with double values (time and
 * value pairs) as one JSON string in a TEXT column.
 */
package com.brirolor.database.converter;

import com.brirolor.database.converter.bean.SportDoubleChartBean;
import com.brirolor.database.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a List<SportDoubleChartBean> in one TEXT column as JSON.
 */
public class SportDoubleChartListConverter implements PropertyConverter<List<SportDoubleChartBean>, String> {

    /**
     * The TypeToken makes JsonUtils build SportDoubleChartBean elements, keeping each value as a
     * double rather than rounding it to an int.
     */
    @Override
    public List<SportDoubleChartBean> convertToEntityProperty(String databaseValue) {
        return JsonUtils.fromJson(databaseValue, new TypeToken<List<SportDoubleChartBean>>() {
        }.getType());
    }

    /**
     * Serialises the complete series on each write, so the read method above gets back every
     * point.
     */
    @Override
    public String convertToDatabaseValue(List<SportDoubleChartBean> entityProperty) {
        return JsonUtils.toJson(entityProperty);
    }
}
