/*
 * Declares an empty final class with no fields or methods.
 */
package com.obleza.ringduration.resources;

public final class ResourceIds {
}
