/*
 * Checks, without an app, the character filters for the address and password inputs and the BMI
 * and body-fat formulas in the weight helper.
 */
package com.brirolor.soufit.account;

import com.brirolor.soufit.function.userinfo.util.WeightUtils;
import com.brirolor.soufit.utils.FilterUtils;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules under the account screens: what the input filters let through, BMI and body fat. */
public class AccountRulesTest {

    @Test
    public void inputFiltersPassOnlyAddressAndPasswordCharacters() {
        assertTrue(FilterUtils.isInputEmailFormat("a.b+c_d@x-y.com"));
        // An empty string passes the address filter, while null, a space or a non-ASCII letter
        // fails.
        assertTrue(FilterUtils.isInputEmailFormat(""));
        assertFalse(FilterUtils.isInputEmailFormat("a b"));
        assertFalse(FilterUtils.isInputEmailFormat("ä"));
        assertFalse(FilterUtils.isInputEmailFormat(null));
        assertTrue(FilterUtils.isInputPassWorkFormat("P@ss!~{1}"));
        assertFalse(FilterUtils.isInputPassWorkFormat("pass word"));
        assertFalse(FilterUtils.isInputPassWorkFormat("密码"));
        assertFalse(FilterUtils.isInputPassWorkFormat(null));
    }

    @Test
    public void bmiAndBodyFatFollowTheAdultAndChildFormulas() {
        // 70 / 1.75² is about 22.86, which is shown with one decimal as "22.9".
        assertEquals("22.9", WeightUtils.formatBMI(175, 70));
        assertEquals(70 / (1.8 * 1.8), WeightUtils.getBMI(180, 70), 1e-9);
        // adults: 1.2 BMI + 0.23 age - 5.4, less 10.8 for a man; children: 1.51 BMI - 0.7 age, -2.2 or +1.4
        assertEquals(17.1, WeightUtils.getBodyFatRate(22, 1, 30.0), 1e-9);
        assertEquals(27.9, WeightUtils.getBodyFatRate(22, 2, 30.0), 1e-9);
        assertEquals(24.02, WeightUtils.getBodyFatRate(22, 1, 10.0), 1e-9);
        assertEquals(27.62, WeightUtils.getBodyFatRate(22, 2, 10.0), 1e-9);
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.YEAR, -30);
        birthday.add(Calendar.DAY_OF_MONTH, -1);
        // A birthday thirty years and one day ago gives age 30, so the woman's 27.9 is expected
        // back rounded to "28".
        assertEquals("28", WeightUtils.formatBFP(22, 2, new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(birthday.getTime())));
    }
}
