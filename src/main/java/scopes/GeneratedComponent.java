package scopes;

/**
 * Marks every generated component.
 */
public interface GeneratedComponent {
}
