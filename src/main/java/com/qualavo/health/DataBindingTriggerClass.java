package com.qualavo.health;

/**
 * A class containing the Binding classes that should be generated.
 */
public class DataBindingTriggerClass {
}
