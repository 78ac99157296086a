package com.brirolor.soufit.utils;

public class HistoryDataUtils {
}
