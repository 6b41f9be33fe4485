package check;

/** The same checks as common.Preconditions, under the name its callers import. */
public class Preconditions extends common.Preconditions {
}
