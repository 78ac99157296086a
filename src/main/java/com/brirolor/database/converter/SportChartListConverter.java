/*
 * greenDAO property converter that stores a list of integer chart points (time and value pairs) as
 * one JSON string in a TEXT column.
 */
package com.brirolor.database.converter;

import com.brirolor.database.converter.bean.SportChartBean;
import com.brirolor.database.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a List<SportChartBean> in one TEXT column as JSON.
 */
public class SportChartListConverter implements PropertyConverter<List<SportChartBean>, String> {

    /**
     * The TypeToken tells JsonUtils to build SportChartBean elements, filling their time and value
     * fields from the JSON.
     */
    @Override
    public List<SportChartBean> convertToEntityProperty(String databaseValue) {
        return JsonUtils.fromJson(databaseValue, new TypeToken<List<SportChartBean>>() {
        }.getType());
    }

    /**
     * Serialises each point's time and value fields, so the column holds the whole chart series as
     * one JSON array.
     */
    @Override
    public String convertToDatabaseValue(List<SportChartBean> entityProperty) {
        return JsonUtils.toJson(entityProperty);
    }
}
