/*
 * Seven component categories; their declaration order fixes each constant's ordinal().
 */
package app.core;

public enum ComponentCategory {
    CORE,
    DATA_PROCESSOR,
    PROVIDER,
    PUBLIC_API,
    REPORTS,
    CONFIG,
    MISC
}
