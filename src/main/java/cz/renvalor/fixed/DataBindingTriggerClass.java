/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package cz.renvalor.fixed;

public class DataBindingTriggerClass {
}
