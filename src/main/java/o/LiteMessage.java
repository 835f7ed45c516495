package o;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages. A message answers the runtime's requests in dynamicMethod,
 * by number: 1 a new empty instance, 2 a new builder, 3 its message info, 4 its default instance,
 * 5 its parser, 6 and 7 the memoized initialization state. Builders edit a private instance and
 * copy it before the first change after build().
 */
public abstract class LiteMessage<M extends LiteMessage<M, B>, B extends LiteMessage.BaseBuilder<M, B>> {
    private static final Map<Class<?>, LiteMessage<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    protected abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    protected static <T extends LiteMessage<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    protected static Object newMessageInfo(LiteMessage<?, ?> defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    protected static <E> CopyableList<E> emptyMessageList() {
        MessageArrayList<E> list = new MessageArrayList<>(new ArrayList<E>(0));
        list.makeImmutable();
        return list;
    }

    protected static <E> CopyableList<E> mutableCopy(CopyableList<E> list) {
        int size = list.size();
        return list.copyWithCapacity(size == 0 ? 10 : size * 2);
    }

    @SuppressWarnings("unchecked")
    protected final B createBuilder() {
        return (B) dynamicMethod(2, null, null);
    }

    /** Freezes every list field, as a built message does. */
    final void makeImmutable() {
        for (Field field : instanceFields(getClass())) {
            try {
                Object value = field.get(this);
                if (value instanceof CopyableList) {
                    ((CopyableList<?>) value).makeImmutable();
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static List<Field> instanceFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The message info of a generated message: its default instance, info string and objects. */
    static final class MessageInfo {
        final LiteMessage<?, ?> defaultInstance;
        final String info;
        final Object[] objects;

        MessageInfo(LiteMessage<?, ?> defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }

    /** The parser of one message type, made from its default instance. */
    public static final class DefaultParser<T extends LiteMessage<T, ?>> implements MessageParser<T> {
        private final T defaultInstance;

        public DefaultParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    public abstract static class BaseBuilder<M extends LiteMessage<M, B>, B extends BaseBuilder<M, B>> {
        protected M instance;
        protected boolean isBuilt;

        @SuppressWarnings("unchecked")
        protected BaseBuilder(M defaultInstance) {
            this.instance = (M) defaultInstance.dynamicMethod(1, null, null);
        }

        /** Replaces the instance with a copy of its fields, so a built message stays unchanged. */
        @SuppressWarnings("unchecked")
        protected final void copyOnWrite() {
            M copy = (M) instance.dynamicMethod(1, null, null);
            try {
                for (Field field : instanceFields(instance.getClass())) {
                    field.set(copy, field.get(instance));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            instance = copy;
        }

        public final M build() {
            if (!isBuilt) {
                instance.makeImmutable();
                isBuilt = true;
            }
            return instance;
        }
    }
}
