package actions;

/**
 * Stand-in for the target of a merged library task (androidx.activity.PostedTask kind 2, which R8 left
 * as an unreachable throw); no member of it is used.
 */
public class ActionTarget {
}
