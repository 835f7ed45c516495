package o;

import java.util.List;

/**
 * Works on a list field found at a raw offset inside the given object.
 */
final class FieldListAccessor extends deadline
{
    private static <E> PublicSuffixDatabase<E> getList(final java.lang.Object target, final long offset) {
        return (PublicSuffixDatabase<E>)ZoneRulesBuilder$TZWindow.MediaBrowserCompat$MediaItem(target, offset);
    }
    
    @Override
    final void MediaBrowserCompat$CustomActionResultReceiver(final java.lang.Object target, final long offset) {
        getList(target, offset).IconCompatParcelizer();
    }
    
    @Override
    final <L> List<L> read(final java.lang.Object target, final long offset) {
        final PublicSuffixDatabase list = getList(target, offset);
        // An immutable list is replaced by a larger mutable copy before it is handed out.
        if (!list.MediaBrowserCompat$CustomActionResultReceiver()) {
            final int size = list.size();
            // Capacity doubles, except size 0 starts at 10: size 6 becomes 12. The copy is stored
            // back, so later reads return the same list.
            final PublicSuffixDatabase resized = list.IconCompatParcelizer((size == 0) ? 10 : (size << 1));
            ZoneRulesBuilder$TZWindow.MediaBrowserCompat$CustomActionResultReceiver(target, offset, resized);
            return resized;
        }
        return list;
    }
    
    @Override
    final <E> void write(final java.lang.Object target, final java.lang.Object source, final long offset) {
        PublicSuffixDatabase list = getList(target, offset);
        final PublicSuffixDatabase list2 = getList(source, offset);
        final int size = list.size();
        final int size2 = list2.size();
        if (size > 0 && size2 > 0) {
            if (!list.MediaBrowserCompat$CustomActionResultReceiver()) {
                list = list.IconCompatParcelizer(size2 + size);
            }
            list.addAll(list2);
        }
        PublicSuffixDatabase publicSuffixDatabase;
        if (size > 0) {
            publicSuffixDatabase = list;
        }
        else {
            // With an empty target list, target takes source's list object itself, so both objects
            // then share it.
            publicSuffixDatabase = list2;
        }
        ZoneRulesBuilder$TZWindow.MediaBrowserCompat$CustomActionResultReceiver(target, offset, publicSuffixDatabase);
    }
}
