// Replaces AndroidAutoSize (me.jessyan.autosize.unit.Subunits): no served artifact.
package me.jessyan.autosize.unit;

/**
 * 支持的副单位
 */
public enum Subunits {
    NONE,
    PT,
    IN,
    MM
}
