/*
 * Defines three lite message types, Setting, Playlist and Track, which keep field values privately
 * and mark optional fields with bits in bitField0. Each type creates one shared default instance
 * in a static block and registers it with LiteMessage. Its dynamicMethod hands the base class new
 * instances, builders, message info, that default instance and a parser created on first use.
 * Reads go through public getters. Writes go through private setters reached from a nested
 * Builder, which calls copyOnWrite and clears isBuilt before changing its instance. Playlist holds
 * lists of Track, Setting and ParserData.Item.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class PlaylistMessages
{
    /**
     * Holds a label, two flags and a count. setLabel marks bit 0x1 of bitField0 and hasCount tests
     * bit 0x8. Only the label has a setter here.
     */
    public static final class Setting extends
            LiteMessage<Setting, Setting.Builder>
    {
        /**
         * Shared empty instance built in the static block and registered with LiteMessage; Builder
         * starts from it and the parser is created from it.
         */
        private static final Setting defaultInstance;
        /**
         * Created on first request inside dynamicMethod; volatile so a thread reading it without
         * the lock sees a fully built parser.
         */
        private static volatile MessageParser<Setting> parser;
        private int bitField0;
        private int count;
        private boolean enabled;
        private boolean hidden;
        private String label;

        static {
            // The instance is assigned to the final field and registered in one step, so
            // dynamicMethod and getDefaultInstance never see it unset after class initialization.
            final Setting defaultInstance2 = new Setting();
            LiteMessage.registerDefaultInstance(Setting.class, defaultInstance = defaultInstance2);
        }

        /**
         * The label starts as an empty string, and setLabel rejects null, so getLabel never
         * returns null.
         */
        private Setting() {
            this.label = "";
        }

        public final String getLabel() {
            return this.label;
        }

        /**
         * Checks for null before touching any state, so a failed call leaves both bitField0 and
         * the label as they were; a successful call sets bit 0x1.
         */
        private void setLabel(final String label) {
            if (label == null) {
                throw new NullPointerException();
            }
            this.bitField0 |= 0x1;
            this.label = label;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        public final boolean isHidden() {
            return this.hidden;
        }

        /**
         * Tests bit 0x8; getCount returns 0 when the count is unset, so only this check tells an
         * absent count from a zero one.
         */
        public final boolean hasCount() {
            return (this.bitField0 & 0x8) != 0x0;
        }

        public final int getCount() {
            return this.count;
        }

        @Override
        protected final Object dynamicMethod(final int method, final Object arg0, final Object arg1) {
            switch (MethodTable.CASES[method - 1]) {
                case 1: {
                    return new Setting();
                }
                case 2: {
                    return new Builder();
                }
                case 3: {
                    return LiteMessage.newMessageInfo(Setting.defaultInstance, "", new Object[] { "", "", "", "", "" });
                }
                case 4: {
                    return Setting.defaultInstance;
                }
                case 5: {
                    // Double-checked locking: the volatile field is read once without the lock and
                    // checked again inside synchronized. Threads racing on the first call
                    // therefore create one parser between them and all get that same object.
                    final MessageParser<Setting> cached = Setting.parser;
                    if (cached == null) {
                        synchronized (Setting.class) {
                            final MessageParser<Setting> current = Setting.parser;
                            if (current == null) {
                                final MessageParser<Setting> created = new LiteMessage.DefaultParser<Setting>(Setting.defaultInstance);
                                Setting.parser = created;
                                return created;
                            }
                            return current;
                        }
                    }
                    return cached;
                }
                case 6: {
                    return (byte)1;
                }
                case 7: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        static Setting getDefaultInstance() {
            return Setting.defaultInstance;
        }

        /**
         * Edits a Setting kept in instance, which starts as the shared default instance.
         */
        public static final class Builder extends LiteMessage.BaseBuilder<Setting, Builder>
        {
            private Builder() {
                super(Setting.getDefaultInstance());
            }

            public final String getLabel() {
                return this.instance.getLabel();
            }

            public final Builder setLabel(final String s) {
                // When isBuilt is set, copyOnWrite runs and the flag is cleared before the change.
                // A run of setter calls therefore copies at most once until the flag is set again.
                if (this.isBuilt) {
                    this.copyOnWrite();
                    this.isBuilt = false;
                }
                // A null label throws NullPointerException here, after isBuilt has already been
                // cleared.
                this.instance.setLabel(s);
                return this;
            }

            public final boolean isEnabled() {
                return this.instance.isEnabled();
            }

            public final boolean isHidden() {
                return this.instance.isHidden();
            }

            public final boolean hasCount() {
                return this.instance.hasCount();
            }

            public final int getCount() {
                return this.instance.getCount();
            }
        }
    }

    /**
     * Holds a timestamp, title, URI, shuffled flag and three lists: tracks, settings and parser
     * items. hasTimestamp tests bit 0x1 of bitField0 and hasTitle tests bit 0x2.
     */
    public static final class Playlist extends
            LiteMessage<Playlist, Playlist.Builder>
    {
        private static final Playlist defaultInstance;
        /**
         * Kept apart from the instance field parser, which holds the ParserData.Item list; filled
         * on first request under a lock on Playlist.class.
         */
        private static volatile MessageParser<Playlist> parserCache;
        private int bitField0;
        private int position;
        private CopyableList<Track> tracks;

        static {
            final Playlist defaultInstance2 = new Playlist();
            LiteMessage.registerDefaultInstance(Playlist.class, defaultInstance = defaultInstance2);
        }

        /**
         * The strings start empty and the three lists start from emptyMessageList. Fields declared
         * further down are assigned here too, because declaration order does not affect
         * constructor assignment.
         */
        private Playlist() {
            this.title = "";
            this.tracks = emptyMessageList();
            this.settings = emptyMessageList();
            this.parser = emptyMessageList();
            this.uri = "";
        }

        private long timestamp;
        /**
         * True only when bit 0x1 is set; otherwise getTimestamp returns the long default of 0.
         */
        public final boolean hasTimestamp() {
            return (this.bitField0 & 0x1) != 0x0;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        private String title;
        /**
         * True only when bit 0x2 is set; otherwise getTitle returns the value the constructor
         * assigned.
         */
        public final boolean hasTitle() {
            return (this.bitField0 & 0x2) != 0x0;
        }

        public final String getTitle() {
            return this.title;
        }

        /**
         * Returns the stored list itself without wrapping it. By contrast, Builder.getParsersList
         * wraps its list in an unmodifiable view.
         */
        public final List<Track> getTracksList() {
            return this.tracks;
        }

        private CopyableList<Setting> settings;
        public final int getSettingsCount() {
            return this.settings.size();
        }

        /**
         * n must be between 0 and getSettingsCount() minus 1, because the index goes straight to
         * the list.
         */
        public final Setting getSettings(final int n) {
            return this.settings.get(n);
        }

        /**
         * Replaces the element at n and does not append. Null is rejected first. A list whose
         * isModifiable is false is then swapped for LiteMessage.mutableCopy before set is called.
         * Example: on a fresh message the list is empty, so set with n = 0 is out of range even
         * after the copy.
         */
        private void setSettings(final int n, final Setting setting) {
            if (setting == null) {
                throw new NullPointerException();
            }
            if (!this.settings.isModifiable()) {
                this.settings = LiteMessage.mutableCopy(this.settings);
            }
            this.settings.set(n, setting);
        }

        private CopyableList<ParserData.Item> parser;
        public final List<ParserData.Item> getParsers() {
            return this.parser;
        }

        /**
         * Swaps in a new emptyMessageList reference instead of clearing the old list, so the old
         * list object itself is not modified.
         */
        private void clearParsers() {
            this.parser = emptyMessageList();
        }

        private String uri;
        public final boolean isShuffled() {
            return this.shuffled;
        }

        private boolean shuffled;
        /**
         * Creates a builder from the shared default instance through createBuilder.
         */
        public static Builder newBuilder() {
            return Playlist.defaultInstance.createBuilder();
        }

        @Override
        protected final Object dynamicMethod(final int method, final Object arg0, final Object arg1) {
            // Dispatches the same way as Setting.dynamicMethod. Case 3 also passes the Track,
            // Setting and ParserData.Item classes used by the three lists.
            switch (MethodTable.CASES[method - 1]) {
                case 1: {
                    return new Playlist();
                }
                case 2: {
                    return new Builder();
                }
                case 3: {
                    return LiteMessage.newMessageInfo(Playlist.defaultInstance, "", new Object[] { "", "", "", "", "", Track.class, "", Setting.class, "", ParserData.Item.class, "", "" });
                }
                case 4: {
                    return Playlist.defaultInstance;
                }
                case 5: {
                    // Same double-checked locking as in Setting, with a lock on Playlist.class, so
                    // concurrent first callers share one parser.
                    final MessageParser<Playlist> parserCache = Playlist.parserCache;
                    if (parserCache == null) {
                        synchronized (Playlist.class) {
                            final MessageParser<Playlist> parserCache2 = Playlist.parserCache;
                            if (parserCache2 == null) {
                                final MessageParser<Playlist> result = new LiteMessage.DefaultParser<Playlist>(Playlist.defaultInstance);
                                Playlist.parserCache = result;
                                return result;
                            }
                            return parserCache2;
                        }
                    }
                    return parserCache;
                }
                case 6: {
                    return (byte)1;
                }
                case 7: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static Playlist getDefaultInstance() {
            return Playlist.defaultInstance;
        }

        /**
         * Static entry Builder uses to reach the private setter. The same null and index rules
         * apply.
         */
        static void setSettings(final Playlist playlist, final int n, final Setting setting) {
            playlist.setSettings(n, setting);
        }

        /**
         * Edits a Playlist kept in instance, starting from the shared default instance. Each
         * setter runs the isBuilt copy-on-write step before it changes anything.
         */
        public static final class Builder extends LiteMessage.BaseBuilder<Playlist, Builder>
        {
            private Builder() {
                super(Playlist.defaultInstance);
            }

            public final int getSettingsCount() {
                return this.instance.getSettingsCount();
            }

            public final Setting getSettings(final int n) {
                return this.instance.getSettings(n);
            }

            /**
             * builder.build() runs after the copy-on-write step, so a null builder throws
             * NullPointerException there with isBuilt already cleared. After that, the index and
             * null rules of Playlist.setSettings apply.
             */
            public final Builder setSettings(final int n, final Setting.Builder builder) {
                if (this.isBuilt) {
                    this.copyOnWrite();
                    this.isBuilt = false;
                }
                Playlist.setSettings(this.instance, n, builder.build());
                return this;
            }

            public final List<ParserData.Item> getParsersList() {
                // The result is a read-only view of the list object held at the time of the call.
                // A later clearParsers swaps that object out, so a view taken earlier keeps
                // showing the old list.
                return Collections.unmodifiableList(this.instance.getParsers());
            }

            /**
             * Same copy-on-write guard as the other setters, then delegates to the instance, which
             * swaps in an empty list.
             */
            public final Builder clearParsers() {
                if (this.isBuilt) {
                    this.copyOnWrite();
                    this.isBuilt = false;
                }
                this.instance.clearParsers();
                return this;
            }
        }
    }

    /**
     * Holds a name and an artist, both starting as empty strings and exposed only through getters.
     */
    public static final class Track extends
            LiteMessage<Track, Track.Builder>
    {
        private static final Track defaultInstance;
        /**
         * Created on first request under a lock on Track.class, using the same double-checked
         * pattern as the other two types.
         */
        private static volatile MessageParser<Track> parser;
        private int bitField0;
        private String name;
        private String artist;

        static {
            final Track defaultInstance2 = new Track();
            LiteMessage.registerDefaultInstance(Track.class, defaultInstance = defaultInstance2);
        }

        private Track() {
            this.name = "";
            this.artist = "";
        }

        public final String getName() {
            return this.name;
        }

        public final String getArtist() {
            return this.artist;
        }

        @Override
        protected final Object dynamicMethod(final int method, final Object arg0, final Object arg1) {
            switch (MethodTable.CASES[method - 1]) {
                case 1: {
                    return new Track();
                }
                case 2: {
                    return new Builder();
                }
                case 3: {
                    return LiteMessage.newMessageInfo(Track.defaultInstance, "", new Object[] { "", "", "" });
                }
                case 4: {
                    return Track.defaultInstance;
                }
                case 5: {
                    final MessageParser<Track> parser = Track.parser;
                    if (parser == null) {
                        synchronized (Track.class) {
                            final MessageParser<Track> parser2 = Track.parser;
                            if (parser2 == null) {
                                final MessageParser<Track> result = new LiteMessage.DefaultParser<Track>(Track.defaultInstance);
                                Track.parser = result;
                                return result;
                            }
                            return parser2;
                        }
                    }
                    return parser;
                }
                case 6: {
                    return (byte)1;
                }
                case 7: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * Starts from the shared default Track and adds no field setters.
         */
        public static final class Builder extends LiteMessage.BaseBuilder<Track, Builder>
        {
            private Builder() {
                super(Track.defaultInstance);
            }
        }
    }
}
