/*
 * Keeps a per-user message store in memory and persists it in a Lucene index. open creates the
 * IndexWriter and reloads every live document into a map from user id to text id to message. Each
 * add, read or delete first changes the map and then, only when a writer exists, updates the index
 * and commits. Messages are immutable, so marking one read replaces it with a copy under the same
 * id. The singleton's map and writer are the shared state; changes reach disk only between open
 * and close.
 */
package com.vallalio.app.adapter.messages;

import com.vallalio.app.Config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.StringField;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.MultiFields;
import org.apache.lucene.index.Term;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.util.Bits;
import org.apache.lucene.util.Version;

/**
 * Keeps each user's messages in memory and mirrors every change into a Lucene index under the
 * upload directory. The index is read back each time it is opened, at each start of the server.
 */
public class Messenger {

    /**
     * Names of the stored Lucene fields; TEXT_ID also serves as the exact-match key for
     * updateDocument and deleteDocuments.
     */
    private static final String TEXT_ID = "text_id";

    private static final String USER_ID = "user_id";

    private static final String BODY = "body";

    private static final String TIME = "time";

    private static final String UNREAD = "unread";

    private static final String NUMBER = "number";

    /**
     * Subfolder under the upload directory that holds the index.
     */
    private static final String INDEX_FOLDER = "messenger";

    private static final Log LOGGER = LogFactory.getLog(Messenger.class);

    /**
     * Null before open, after close, or when opening failed; in that state the mutating methods
     * change only the in-memory map.
     */
    private volatile IndexWriter writer;

    /**
     * Maps user id to that user's messages keyed by text id; inner maps are created lazily through
     * getValue.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<String, Msg>> messages = new ConcurrentHashMap<String, ConcurrentHashMap<String, Msg>>();

    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private final static Messenger instance = new Messenger();

    public static Messenger getInstance() {
        return instance;
    }

    private Messenger() {
    }

    /**
     * Opens the index under the upload directory of the current settings and reads the messages
     * back from it; an index opened before is closed first. The server opens it at each start. If
     * opening the index or loading fails, the error is only logged and the map starts empty.
     */
    public synchronized void open() {
        // Lucene holds a write lock on the directory, so the previous writer must be released
        // before a new one opens the same folder.
        close();
        // Cleared so that messages from an earlier open are not kept alongside the ones reloaded
        // below.
        messages.clear();
        try {
            // The default open mode appends to an existing index or creates one; the analyzer is
            // never applied to these fields because StringField values are indexed untokenized.
            writer = new IndexWriter(
                FSDirectory.open(
                    new File(Config.getInstance().getUploadDir() + File.separator + INDEX_FOLDER)
                ),
                new IndexWriterConfig(
                    Version.LUCENE_43,
                    new StandardAnalyzer(Version.LUCENE_43)
                )
            );
            // If loading throws, the writer stays open and the entries read before the failure
            // stay in the map.
            loadMessages();
        } catch (Exception e) {
            LOGGER.error("Error occurred in creating index", e);
        }
    }

    /**
     * Closes the index, so that it can be opened again; the server closes it when it stops.
     */
    public synchronized void close() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
                LOGGER.error("Error occurred in closing index", e);
            }
            writer = null;
        }
    }

    /**
     * Rebuilds the in-memory map from every live document of the index (deleted and replaced ones
     * are skipped). Fields come back as the strings buildMsg stored, so unread and time are parsed
     * here.
     */
    private void loadMessages() throws IOException {
        // Near-real-time reader taken from the writer, so it sees exactly what the writer has
        // committed or buffered.
        IndexReader reader = IndexReader.open(writer, false);
        try {
            // Null when the index has no deletions, which is why the check below also lets every
            // document through in that case.
            Bits liveDocs = MultiFields.getLiveDocs(reader);
            // maxDoc counts deleted slots too, so liveDocs decides which document numbers are
            // still current.
            for(int i = 0; i < reader.maxDoc(); i++) {
                if (liveDocs != null && !liveDocs.get(i)) {
                    continue;
                }
                Document doc = reader.document(i);
                String userId = doc.get(USER_ID);
                ConcurrentHashMap<String, Msg> msgs = getValue(userId);
                // Keyed by text id, so a later document with the same id overwrites an earlier
                // one.
                msgs.put(doc.get(TEXT_ID),
                    new Msg(
                        doc.get(TEXT_ID),
                        doc.get(USER_ID),
                        Boolean.valueOf(doc.get(UNREAD)),
                        doc.get(BODY),
                        Long.valueOf(doc.get(TIME)),
                        doc.get(NUMBER)
                    )
                );
            }
        } finally {
            reader.close();
        }
    }

    // Returns the user's message map, creating it atomically when absent.
    private ConcurrentHashMap<String, Msg> getValue(String userId) {
        ConcurrentHashMap<String, Msg> msgs = messages.get(userId);
        if (msgs == null) {
            // putIfAbsent returns the previous value; null means this thread's map won the race
            // and must be fetched, otherwise the winner's map is used, so the result is never
            // null.
            msgs = messages.putIfAbsent(userId, new ConcurrentHashMap<String, Msg>());
            if (msgs == null) {
                msgs = messages.get(userId);
            }
        }
        return msgs;
    }

    /**
     * A new message gets a random UUID, the current time and unread set to true, and is put into
     * the map before the writer check, so it is kept in memory even without an index.
     */
    protected void addMessage(String userId, String text, String number) {
        ConcurrentHashMap<String, Msg> msgs = getValue(userId);
        String textId = UUID.randomUUID().toString();
        final Msg msg = new Msg(textId, userId, true, text, System.currentTimeMillis(), number);
        msgs.put(msg.getId(), msg);
        if (writer == null) {
            return;
        }
        try {
            writer.addDocument(buildMsg(msg));
            writer.commit();
        } catch (IOException e) {
            LOGGER.error("Error occurred in adding document to index", e);
        }
    }

    /**
     * Every value is stored as a single untokenized term, so loadMessages can read it back as a
     * string and a Term on TEXT_ID matches it exactly.
     */
    private Document buildMsg(final Msg msg) {
        Document doc = new Document();
        doc.add(new StringField(TEXT_ID, msg.getId(), Field.Store.YES));
        doc.add(new StringField(USER_ID, msg.getUserId(), Field.Store.YES));
        doc.add(new StringField(UNREAD, String.valueOf(msg.isUnread()), Field.Store.YES));
        doc.add(new StringField(BODY, msg.getText(), Field.Store.YES));
        doc.add(new StringField(TIME, String.valueOf(msg.getTime()), Field.Store.YES));
        doc.add(new StringField(NUMBER, msg.getNumber(), Field.Store.YES));
        return doc;
    }

    public synchronized void read(String userId, String textId) {
        Msg msg = getValue(userId).get(textId);
        if (msg != null) {
            // Msg has no setters, so a copy with unread false replaces the entry under the same
            // id.
            Msg read = new Msg(msg.id, msg.userId, false, msg.text, msg.time, msg.number);
            getValue(userId).put(msg.id, read);
            if (writer == null) {
                return;
            }
            try {
                // updateDocument deletes every document whose text id matches and then adds the
                // new one.
                writer.updateDocument(new Term(TEXT_ID, msg.id), buildMsg(read));
                writer.commit();
            } catch (IOException e) {
                LOGGER.error("Error occurred in adding document to index", e);
            }
        }
    }

    public synchronized void readAll(String userId) {
        try {
            // Putting existing keys while iterating a ConcurrentHashMap does not throw; if an
            // IOException stops the loop, entries already replaced stay read in memory and the
            // batch is not committed.
            for(Msg msg : getValue(userId).values()) {
                if (msg != null) {
                    Msg read = new Msg(msg.id, msg.userId, false, msg.text, msg.time, msg.number);
                    getValue(userId).put(msg.id, read);
                    if (writer != null) {
                        writer.updateDocument(new Term(TEXT_ID, msg.id), buildMsg(read));
                    }
                }
            }
            // One commit covers all updates of the loop.
            if (writer != null) {
                writer.commit();
            }
        } catch (IOException e) {
            LOGGER.error("Error occurred in adding document to index", e);
        }
    }

    public synchronized void readByTaskNumber(String userId, String number) {
        try {
            for(Msg msg : getValue(userId).values()) {
                // number must not be null; messages whose number is null never match.
                if (number.equals(msg.number)) {
                    Msg read = new Msg(msg.id, msg.userId, false, msg.text, msg.time, msg.number);
                    getValue(userId).put(msg.id, read);
                    if (writer != null) {
                        writer.updateDocument(new Term(TEXT_ID, msg.id), buildMsg(read));
                    }
                }
            }
            if (writer != null) {
                writer.commit();
            }
        } catch (IOException e) {
            LOGGER.error("Error occurred in adding document to index", e);
        }
    }

    /**
     * Not synchronized; works on a snapshot copied from the live map and sorts it newest first,
     * e.g. times 100, 300, 200 come back as 300, 200, 100.
     */
    public List<Msg> getMessages(String userId) {
        Map<String, Msg> msgs = getValue(userId);
        List<Msg> list = new ArrayList<Msg>(msgs.values());
        Collections.sort(list, new Comparator<Msg>() {
            @Override
            public int compare(Msg o1, Msg o2) {
                return o1.getTime() > o2.getTime() ? -1 : o1.getTime() < o2.getTime() ? 1 : 0;
            }
        });
        return list;
    }

    public synchronized void delete(String userId, String textId) {
        getValue(userId).remove(textId);
        if (writer == null) {
            return;
        }
        try {
            // Removes every document carrying this text id; an unknown id changes nothing.
            writer.deleteDocuments(new Term(TEXT_ID, textId));
            writer.commit();
        } catch (IOException e) {
            LOGGER.error("Error occurred in adding document to index", e);
        }
    }

    /**
     * Immutable value object; its fields are read directly by Messenger to build copies.
     */
    public static class Msg {
        private final String id;
        private final String userId;
        private final boolean unread;
        private final String text;
        private final long time;
        private final String number;

        public Msg(String id, String userId, boolean unread, String text, long time, String number) {
            this.id = id;
            this.userId = userId;
            this.unread = unread;
            this.text = text;
            this.time = time;
            this.number = number;
        }

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isUnread() {
            return unread;
        }

        public String getText() {
            return text;
        }

        public long getTime() {
            return time;
        }

        public String getNumber() {
            return number;
        }
    }
}
