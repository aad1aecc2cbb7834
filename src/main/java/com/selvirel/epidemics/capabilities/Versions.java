/*
 * Default version store; a fresh instance reports 2.0 until setVersion changes it.
 */
package com.selvirel.epidemics.capabilities;

public class Versions implements IVersions {

    private double version = 2.0;

    @Override
    public double getVersion() {
        return version;
    }

    @Override
    public void setVersion(double value) {
        version = value;
    }

}
