/*
 * Fills a text template: every map key is replaced by its value, then the players are shuffled
 * with the given Random and each name in turn takes the first remaining occurrence of the player
 * key. A seeded Random therefore gives repeatable output.
 */
package io.material.drinksip.data.contentParser;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Map;

public final class BasicContentParser implements IContentParser {

    private final String _playerKey;
    private final Map<String, String> _map;
    private final Random _random;

    @Override
    public String parse(String rawContent, List<String> players) {
        String result = rawContent;

        for (Map.Entry<String, String> entry: _map.entrySet()) {
            // Replacement is case-sensitive and runs in map iteration order, so text produced by
            // one entry can be matched by a later key.
            result = StringsKt.replace(result, entry.getKey(), entry.getValue(), false);
        }

        // Shuffle a copy of the players with the injected random source
        List<String> shuffled = CollectionsKt.toMutableList(players);
        int size = shuffled.size();
        while (--size >= 1) {
            // Picks a slot in 0..size inclusive; set returns the old value, so the next line swaps
            // the two entries.
            int swapIndex = _random.nextInt(size + 1);
            shuffled.set(swapIndex, shuffled.set(size, shuffled.get(swapIndex)));
        }

        // Each player name fills the next remaining player placeholder
        for (String playerName : shuffled) {
            int start = StringsKt.indexOf(result, _playerKey, 0, false);
            // Extra players are skipped and unused keys stay in the text: "{p} vs {p}" with [A, B,
            // C] fills two slots and drops one name.
            if (start < 0) {
                continue;
            }
            int end = _playerKey.length() + start;
            if (end < start) {
                throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
            }
            StringBuilder builder = new StringBuilder();
            builder.append(result, 0, start);
            builder.append(playerName);
            builder.append(result, end, result.length());
            result = builder.toString();
        }

        return result;
    }

    // region Constructor
    public BasicContentParser(String playerKey, Map<String, String> map, Random random) {
        _playerKey = playerKey;
        _map = map;
        _random = random;
    }

    public BasicContentParser(String playerKey, Map map, Random random, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 4 of defaultsMask selects Random.Default over the passed random; mask 0 keeps the
        // passed one.
        this(playerKey, map, (defaultsMask & 4) != 0 ? Random.Default : random);
    }
    // endregion
}
