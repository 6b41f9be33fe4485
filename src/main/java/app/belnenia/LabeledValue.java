/*
 * Plain pair of a text label and an integer value, with a getter for the value.
 */
package app.belnenia;

public class LabeledValue {
  public String label;
  public int value;

  public int getValue() {
    return value;
  }
}
