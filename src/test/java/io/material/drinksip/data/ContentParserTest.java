/*
 * Checks BasicContentParser on its own and with the rules that remote config provides through the
 * locator.
 */
package io.material.drinksip.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.material.drinksip.TestSupport;
import io.material.drinksip.data.contentParser.BasicContentParser;
import io.material.drinksip.ui.locator.MainLocator;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.random.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentParserTest {
    @Test
    public void replacesRuleKeysAndFillsOnePlayerPerPlaceholder() {
        Map<String, String> rules = new LinkedHashMap<>();
        rules.put("{drinks}", "two sips");
        // Rule keys are replaced by their values, and each occurrence of the username key takes
        // one player from the list.
        BasicContentParser parser = new BasicContentParser("{player}", rules, Random.Default);

        String parsed = parser.parse("{player} and {player} take {drinks}, {player}",
                Arrays.asList("Ann", "Bob"));

        // With two players and three placeholders, each player is used once in random order and
        // the third placeholder stays as written, so either order passes.
        assertTrue(parsed, parsed.equals("Ann and Bob take two sips, {player}")
                || parsed.equals("Bob and Ann take two sips, {player}"));
        // An empty player list leaves every placeholder as written.
        assertEquals("no players {player}", parser.parse("no players {player}", Collections.emptyList()));
    }

    @Test
    public void remoteConfigRulesComeThroughTheLocator() {
        MainLocator locator = TestSupport.start();
        SimpleContentConfig config = locator.getRemoteConfigRepository().getConfig().getSimpleContent();
        BasicContentParser parser = new BasicContentParser(config.getParseUsernameKey(), config.getParseRules(), Random.Default);
        // The default config must map {player} as the username key and {drinks} to two sips for
        // this to hold.
        assertEquals("Ann drinks two sips", parser.parse("{player} drinks {drinks}", Collections.singletonList("Ann")));
    }
}
