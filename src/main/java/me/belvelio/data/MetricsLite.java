/*
 * Declares an empty class with no fields or methods.
 */
package me.belvelio.data;

public class MetricsLite {}
