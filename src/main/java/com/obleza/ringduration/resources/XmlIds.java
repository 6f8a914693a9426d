/*
 * Holds two int constants, 2130968576 and 2130968577, and nothing else.
 */
package com.obleza.ringduration.resources;

public final class XmlIds {

    public static final int info_sections = 2130968576;
    public static final int preferences = 2130968577;
}
