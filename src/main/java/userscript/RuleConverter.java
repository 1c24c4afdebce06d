/*
 * Converts user-script rules between their DTO form and Rule objects built on matchers, and packs
 * a UserScript into an RBScript. fromDtos reads each DTO's action and type to build a regex, match
 * or wildcard matcher, and toDto reverses this by inspecting the matcher's concrete class.
 * toRBScript runs every rule through toDto and serializes the result with the shared serializer
 * into a JSON string stored on the RBScript.
 */
package userscript;

import app.support.AppUtils;

import com.jalsalin.slookandri.core.model.RBScript;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class RuleConverter {
    /**
     * Shared across calls; only toRBScript uses it, to turn the DTO list into JSON.
     */
    public static final app.json.JsonParser serializer = new app.json.JsonParser();

    /**
     * Returns one Rule per DTO in input order, so an empty list gives an empty ArrayList; capacity
     * is the list size, or 10 when the argument is not a Collection.
     */
    public static ArrayList fromDtos(List list) {
        AppUtils wildcardRuleMatcher;
        int size = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList rules = new ArrayList(size);
        for (RuleDto dto : (List<RuleDto>) list) {
            Intrinsics.checkNotNullParameter(dto, "dto");
            String pattern = dto.pattern;
            // Only the exact lowercase string "exclude" gives EXCLUDE; any other value, such as
            // "Exclude", becomes INCLUDE, and action must be non-null.
            RuleAction action = dto.action.equals("exclude") ? RuleAction.EXCLUDE : RuleAction.INCLUDE;
            String type = dto.type;
            // The type's hash code narrows the choice and the following equals call confirms it; a
            // string with a matching hash but different text falls through to the default wildcard
            // rule below.
            int hashCode = type.hashCode();
            if (hashCode != -1173015078) {
                if (hashCode != 103668165) {
                    if (hashCode == 108392519 && type.equals("regex")) {
                        // A null regex or wildcard pattern becomes an empty string, while an
                        // unknown type with a null pattern gets "*" instead.
                        if (pattern == null) {
                            pattern = "";
                        }
                        F5.k_2 regex = new F5.k_2(pattern);
                        wildcardRuleMatcher = new RegexRuleMatcher(regex);
                        rules.add(new Rule(action, wildcardRuleMatcher));
                        continue;
                    }
                } else if (type.equals("match")) {
                    String scheme = dto.scheme;
                    // A missing scheme, host or path means any value: a null scheme becomes "*",
                    // and a null or "*" host or path keeps the ANY matcher.
                    if (scheme == null) {
                        scheme = "*";
                    }
                    String host = dto.host;
                    app.core2.AppUtilKt hostMatcher = AnyHostMatcher.ANY;
                    if (host != null && !host.equals("*")) {
                        // Hosts passing the check against "*." become a DomainSuffixMatcher, which
                        // toDto writes back as "*." plus its domain; all other hosts are matched
                        // exactly.
                        if (F5.u_2.f0(host, "*.", false)) {
                            String stripped = F5.m_2.w0(host, "*.");
                            hostMatcher = new DomainSuffixMatcher(stripped);
                        } else {
                            hostMatcher = new ExactHostMatcher(host);
                        }
                    }
                    String path = dto.path;
                    app.resources.ImageResources pathMatcher = AnyPathMatcher.ANY;
                    if (path != null && !path.equals("*")) {
                        // Paths passing the check against "*" become a BookshelfViewModel, which
                        // toDto writes back as its prefix plus "*"; all other paths are matched
                        // exactly.
                        if (F5.u_2.Z(path, "*", false)) {
                            String stripped = F5.m_2.k0(path);
                            pathMatcher = new BookshelfViewModel(stripped);
                        } else {
                            pathMatcher = new ExactPathMatcher(path);
                        }
                    }
                    // Example: a null scheme, a host of "*" and a null path give MatchSpec("*",
                    // AnyHostMatcher.ANY, AnyPathMatcher.ANY), and toDto turns that back into "*",
                    // "*" and "*".
                    MatchSpec spec = new MatchSpec(scheme, hostMatcher, pathMatcher);
                    wildcardRuleMatcher = new MatchRuleMatcher(spec);
                    rules.add(new Rule(action, wildcardRuleMatcher));
                    continue;
                }
            } else if (type.equals("wildcard")) {
                if (pattern == null) {
                    pattern = "";
                }
                wildcardRuleMatcher = new WildcardRuleMatcher(pattern);
                rules.add(new Rule(action, wildcardRuleMatcher));
                continue;
            }
            // Unknown types fall back to a wildcard rule that matches everything by default.
            if (pattern == null) {
                pattern = "*";
            }
            wildcardRuleMatcher = new WildcardRuleMatcher(pattern);
            rules.add(new Rule(action, wildcardRuleMatcher));
        }
        return rules;
    }

    /**
     * Rebuilds a DTO from the matcher's concrete class. The action is lowercased with Locale.ROOT,
     * so it reads "include" or "exclude" under any default locale, which is the form fromDtos
     * expects. Matcher, host-matcher or path-matcher kinds not handled here throw
     * ExceptionFactory.
     */
    public static RuleDto toDto(Rule rule) {
        RuleDto ruleDto;
        Intrinsics.checkNotNullParameter(rule, "rule");
        RuleAction ruleAction = rule.action;
        AppUtils appUtils = rule.matcher;
        if (appUtils instanceof MatchRuleMatcher) {
            MatchSpec spec = ((MatchRuleMatcher) appUtils).spec;
            String actionName = ruleAction.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(actionName, "toLowerCase(...)");
            String scheme = spec.scheme;
            app.core2.AppUtilKt hostMatcher = spec.hostMatcher;
            String hostPattern;
            if (hostMatcher.equals(AnyHostMatcher.ANY)) {
                hostPattern = "*";
            } else if (hostMatcher instanceof ExactHostMatcher) {
                hostPattern = ((ExactHostMatcher) hostMatcher).host;
            } else {
                if (!(hostMatcher instanceof DomainSuffixMatcher)) {
                    throw new app.errors.ExceptionFactory(14, (byte) 0);
                }
                hostPattern = "*.".concat(((DomainSuffixMatcher) hostMatcher).domain);
            }

            String pathPattern;
            app.resources.ImageResources pathMatcher = spec.pathMatcher;
            if (pathMatcher.equals(AnyPathMatcher.ANY)) {
                pathPattern = "*";
            } else if (pathMatcher instanceof ExactPathMatcher) {
                pathPattern = ((ExactPathMatcher) pathMatcher).path;
            } else {
                if (!(pathMatcher instanceof BookshelfViewModel)) {
                    throw new app.errors.ExceptionFactory(14, (byte) 0);
                }
                pathPattern = ((BookshelfViewModel) pathMatcher).prefix.concat("*");
            }
            // Match rules fill the scheme, host and path slots and leave the pattern slot null;
            // the wildcard and regex branches do the opposite.
            ruleDto = new RuleDto(actionName, "match", scheme, hostPattern, pathPattern, null);
        } else if (appUtils instanceof WildcardRuleMatcher) {
            String actionName = ruleAction.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(actionName, "toLowerCase(...)");
            String pattern = ((WildcardRuleMatcher) appUtils).pattern;
            ruleDto = new RuleDto(actionName, "wildcard", null, null, null, pattern);
        } else {
            if (!(appUtils instanceof RegexRuleMatcher)) {
                throw new app.errors.ExceptionFactory(14, (byte) 0);
            }
            String actionName = ruleAction.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(actionName, "toLowerCase(...)");
            // The pattern text is read back from the regex object, so fromDtos can rebuild the
            // same regex from it.
            String pattern = ((RegexRuleMatcher) appUtils).regex.k.pattern();
            Intrinsics.checkNotNullExpressionValue(pattern, "pattern(...)");
            ruleDto = new RuleDto(actionName, "regex", null, null, null, pattern);
        }
        return ruleDto;
    }

    /**
     * Each rule must be a Rule. Any failure in casting, toDto or serialization is printed and the
     * rules JSON falls back to "[]", so an RBScript is still returned, just with no rules.
     */
    public static RBScript toRBScript(UserScript script) {
        Object dtos = script.rules;
        String rules;

        try {
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) dtos, 10));
            for (Object obj : (Iterable) dtos) {
                list.add(toDto((Rule) obj));
            }
            rules = serializer.toJson(list);
            Intrinsics.checkNotNull(rules);
        } catch (Exception e) {
            e.printStackTrace();
            rules = "[]";
        }
        String str = script.id;
        String str2 = script.name;
        String str3 = script.version;
        String str4 = script.raw;
        String str5 = script.js;
        // The serialized rules string goes fourth, after version, and runAt is passed as its value
        // field.
        return new RBScript(str, str2, str3, rules, str4, str5, script.runAt.value, script.enabled);
    }
}
