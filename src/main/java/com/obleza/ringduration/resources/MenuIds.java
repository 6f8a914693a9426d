/*
 * Holds one int constant, main_menu, and nothing else.
 */
package com.obleza.ringduration.resources;

public final class MenuIds {

    public static final int main_menu = 2131492864;
}
