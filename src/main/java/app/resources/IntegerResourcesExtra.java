package app.resources;

import com.norralin.speedometer.car.speedlimit.compass.R;

/**
 * This entry uses type byte 06, while IntegerResources uses 05. 0x7f060395 = 2131100565.
 */
public abstract class IntegerResourcesExtra {

    public static int integer7f060395 = 2131100565;

    // The member the code reads: a dimension.
    public static final int integerExtraA = R.dimen.integerExtraA;
}
