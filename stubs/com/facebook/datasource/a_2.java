package com.facebook.datasource;

/**
 * Stand-in for a Google Mobile Ads internal (not served) that app.dialogs' merged dialog listeners use, which R8 placed under this name: Y = the context it works in.
 */
public class a_2 {
    public Object Y;
}
