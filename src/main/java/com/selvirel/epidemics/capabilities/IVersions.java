/*
 * Read and write access to one numeric version per capability holder.
 */
package com.selvirel.epidemics.capabilities;

public interface IVersions {

    double getVersion();

    void setVersion(double value);

}
