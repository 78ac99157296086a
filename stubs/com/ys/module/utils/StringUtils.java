// Stand-in for com.ys.module.utils.StringUtils (the maker's shared library, not served):
// empty check and the pattern of text allowed in free-text input.
package com.ys.module.utils;

import java.util.regex.Pattern;

public class StringUtils {
    /** Letters (any script), digits, whitespace and common punctuation; no emoji or symbols. */
    public static final Pattern textPattern = Pattern.compile("[\\p{L}\\p{M}\\p{N}\\s\\p{P}]*");

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
