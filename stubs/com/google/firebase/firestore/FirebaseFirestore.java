// Stand-in for Cloud Firestore: documents kept in memory, nested collections to any depth, seeded
// on first use from firestore-seed.json on the classpath ({"collection/docId/...": {fields}}).
// Objects become documents and back through Gson; a DocumentReference field is kept as its path.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static final String SEED_FILE = "firestore-seed.json";
    private static final String AUTO_ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static FirebaseFirestore instance;

    // collection path -> (document id -> fields), ids in order
    private final Map<String, TreeMap<String, JsonObject>> collections = new HashMap<>();

    final Gson gson = new GsonBuilder()
            .registerTypeAdapter(DocumentReference.class, new TypeAdapter<DocumentReference>() {
                @Override
                public void write(JsonWriter out, DocumentReference value) throws IOException {
                    out.value(value.getPath());
                }

                @Override
                public DocumentReference read(JsonReader in) throws IOException {
                    return document(in.nextString());
                }
            }.nullSafe())
            .create();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            instance.seed();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        // No path check here; Firestore rejects a collection path with an even number of segments.
        return new CollectionReference(this, collectionPath);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    // Test hook: drops every write and seeds the store again from the data file.
    public static void resetForTests() {
        getInstance().seed();
    }

    static String autoId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(AUTO_ID_CHARS.charAt(RANDOM.nextInt(AUTO_ID_CHARS.length())));
        }
        return id.toString();
    }

    DocumentReference document(String path) {
        int slash = path.lastIndexOf('/');
        return new DocumentReference(this, path.substring(0, slash), path.substring(slash + 1));
    }

    JsonObject toData(Object object) {
        // Gson leaves out null fields by default, so a stored document lacks them, while Firestore
        // stores such fields with a null value.
        return gson.toJsonTree(object).getAsJsonObject();
    }

    synchronized JsonObject read(DocumentReference ref) {
        TreeMap<String, JsonObject> documents = collections.get(ref.collectionPath);
        return documents == null ? null : documents.get(ref.getId());
    }

    synchronized TreeMap<String, JsonObject> list(String collectionPath) {
        TreeMap<String, JsonObject> documents = collections.get(collectionPath);
        return documents == null ? new TreeMap<>() : new TreeMap<>(documents);
    }

    // Applies every write at once; null data deletes the document.
    synchronized void write(List<DocumentReference> refs, List<JsonObject> data) {
        for (int i = 0; i < refs.size(); i++) {
            DocumentReference ref = refs.get(i);
            if (data.get(i) == null) {
                TreeMap<String, JsonObject> documents = collections.get(ref.collectionPath);
                if (documents != null) {
                    documents.remove(ref.getId());
                }
            } else {
                collections.computeIfAbsent(ref.collectionPath, path -> new TreeMap<>()).put(ref.getId(), data.get(i));
            }
        }
    }

    private synchronized void seed() {
        collections.clear();
        InputStream in = Objects.requireNonNull(
                FirebaseFirestore.class.getClassLoader().getResourceAsStream(SEED_FILE), SEED_FILE);
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            DocumentReference ref = document(entry.getKey());
            collections.computeIfAbsent(ref.collectionPath, path -> new TreeMap<>())
                    .put(ref.getId(), entry.getValue().getAsJsonObject());
        }
    }
}
