/*
 * Contract for turning raw content plus a list of player names into display text.
 */
package io.material.drinksip.data.contentParser;

import java.util.List;

public interface IContentParser {
    String parse(String rawContent, List<String> players);
}
