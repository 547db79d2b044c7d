/*
 * Pairs a name with a type value of class e, both set by the constructor.
 */
package app.core;

public final class ServiceInfo {

    public com.ironsource.sdk.g.d.e type;
    public String name;

    public ServiceInfo(com.ironsource.sdk.g.d.e type, String name) {
        this.type = type;
        this.name = name;
    }
}
