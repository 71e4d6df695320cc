/*
 * Declares a package-private class with no fields and no behaviour; its one member is an empty
 * public constructor.
 */
package com.alibaba.sdk.android.httpdns.e;

class A2Closure {
    public A2Closure() {
    }
}
