package com.jalvovo.battery_wizard_lite;

import w1.c_2;

/**
 * Passed as the completion callback when MainActivity starts ads SDK initialization.
 */
public final class InitializationListener implements c_2
{
    // Nothing to do once the ads SDK reports its initialization.
    @Override
    public final void a()
    {
    }
}
