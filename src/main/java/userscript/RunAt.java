/*
 * Three named run stages; UrlEvent records one of them as its source.
 */
package userscript;

public enum RunAt {
    COMMIT,
    FINISH,
    SPA
}
