/*
 * Binds the Firestore data source to GameModeEntity documents in the gameModes collection.
 */
package io.material.drinksip.data;

public final class GameModeRepository extends FirestoreDataSource<GameModeEntity> {
    public GameModeRepository() {
        super(GameModeEntity.class, "gameModes");
    }
}
