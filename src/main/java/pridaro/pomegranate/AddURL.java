/*
 * Declares two untyped operations: one takes an argument, one takes none, both returning Object.
 */
package pridaro.pomegranate;

public interface AddURL {

    Object add_url(Object url);

    Object can_modify_QMARK_();
}
