/*
 * Two outcomes a rule can carry; fromDtos maps only "exclude" to EXCLUDE.
 */
package userscript;

public enum RuleAction { INCLUDE, EXCLUDE }
