/*
 * Declares an empty public class with no fields or methods.
 */
package com.mivelio.fastenergy;

public class DataBindingTriggerClass {}
