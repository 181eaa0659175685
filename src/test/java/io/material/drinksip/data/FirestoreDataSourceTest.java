/*
 * Runs GameModeRepository from the six game modes present after TestSupport.reset. It covers
 * reads, existence checks, saves under a given id and under a generated one, an update and a
 * delete. The total count is checked after each change.
 */
package io.material.drinksip.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;

import io.material.drinksip.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirestoreDataSourceTest {
    /**
     * Idling the main looper lets the task finish, since getResult throws on a task that is still
     * running.
     */
    private static <T> T await(Task<T> task) {
        TestSupport.idle();
        return task.getResult();
    }

    private static GameModeEntity mode(String name) {
        // Only the name varies between the entities this test writes.
        return new GameModeEntity(3, "dualContent", "*", name, true, false, "me", 5L, true);
    }

    @Test
    public void readsAndWritesGameModes() {
        TestSupport.reset();
        GameModeRepository repository = new GameModeRepository();
        assertEquals(6, await(repository.getAll()).size());
        WrapEntity<GameModeEntity> classic = await(repository.get("simple_classic"));
        assertEquals("simple_classic", classic.getId());
        assertEquals("Classic", classic.getValue().getName());
        assertTrue(classic.getValue().isFree);
        // get resolves to null, not to a failure, for an id with no document.
        assertNull(await(repository.get("missing")));
        assertTrue(await(repository.exists("simple_classic")));
        assertFalse(await(repository.exists("missing")));

        await(repository.save("party", mode("Party")));
        assertEquals("Party", await(repository.get("party")).getValue().getName());
        await(repository.update(new WrapEntity<>("party", mode("Renamed"))));
        assertEquals("Renamed", await(repository.get("party")).getValue().getName());
        // Saving without an id adds a document under a generated id, so the six seeded modes plus
        // party plus this one make 8.
        await(repository.save(mode("Auto id")));
        assertEquals(8, await(repository.getAll()).size());
        await(repository.delete("party"));
        assertFalse(await(repository.exists("party")));
        // Deleting party leaves the six seeded modes and the generated one, 7 in all.
        assertEquals(7, await(repository.getAll()).size());
    }
}
