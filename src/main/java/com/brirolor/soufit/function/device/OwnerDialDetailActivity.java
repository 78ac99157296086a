package com.brirolor.soufit.function.device;

import com.brirolor.soufit.function.device.dial.DialDetailActivity;

/**
 * Detail of a dial the user owns, opened from My dials with the dial's id as the "value" extra.
 * DialDetailActivity already handles owned dials (it sends them through the owner record instead
 * of an order), so this screen is that one; ButterKnife binds it through the parent's binding.
 */
public class OwnerDialDetailActivity extends DialDetailActivity {
}
