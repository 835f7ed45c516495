/*
 * Renders the rows of a pick list, chosen by fieldName as "Expiration Month", "Year" or "State",
 * and marks which row is selected. Each row gets highlight colors and an "is selected" phrase when
 * it matches the selection, or plain colors and a "Double-tap to select" phrase otherwise. The
 * phrase is handed with the row's TextView to a static helper resolved at runtime. The selection
 * comes from the text already shown in selectedText when that is non-empty, otherwise from
 * selectedIndex on the MessageCenterActivity. That activity also holds the cleared flags and the
 * font stream that every row shares. After coloring, every row tries to apply a custom font from
 * the app's assets.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

class HighlightAdapter extends ArrayAdapter<String> {
    /**
     * Compared ignoring case with three labels; any other value skips all coloring and gets only
     * the font step.
     */
    final String fieldName;
    final List items;
    /**
     * Shared state lives here: selectedIndex, monthCleared, yearCleared and fontStream are read
     * and written by every getView call.
     */
    final MessageCenterActivity outer;
    final TextView selectedText;

    /**
     * The first List goes to ArrayAdapter as the displayed data, while the second List is kept as
     * items for matching and phrases. The String argument becomes fieldName. getView reads items
     * at the adapter's position, so items needs at least as many entries as the rows shown or get
     * throws.
     */
    HighlightAdapter(MessageCenterActivity messageCenterActivity, Context resource, int i, List textViewResourceId, List objects, String items, TextView selectedText) {
        super(resource, i, textViewResourceId);
        this.outer = messageCenterActivity;
        this.items =objects;
        this.fieldName = items;
        this.selectedText = selectedText;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // convertView is ignored, so each row is a fresh view. When selectedText is non-empty,
            // only matching rows get colors set, so a reused view could otherwise keep an old
            // highlight.
            View v = super.getView(position, (View)null, parent);
            // The cast requires the row layout's root view to be a TextView.
            TextView text = (TextView) v;
            // Holds the row's label for every field, including years and states, despite its name.
            String Month = (String) this.items.get(position);

            if(fieldName.equalsIgnoreCase("Expiration Month")) {
                // When the field already shows a value, the selected row is found by text.
                // Example: selectedText "March" at items index 2 highlights row 2 with "March is
                // selected". Rendering row 0 still sets selectedIndex to 2 but leaves row 0's
                // colors and phrase untouched.
                if(!this.selectedText.getText().toString().equals("")) {

                    // The scan runs for every row rendered, costing one pass over items per row.
                    // With duplicate labels, each matching row is highlighted, and selectedIndex
                    // ends at the last match.
                    for (int i = 0; i < this.items.size(); i++) {
                        if (this.selectedText.getText().toString().equals(this.items.get(i))) {
                            this.outer.selectedIndex = i;
                            if (position == this.outer.selectedIndex) {

                                v.setBackgroundColor(this.outer.getResources().getColor(R.color.item_highlight));
                                text.setTextColor(this.outer.getResources().getColor(R.color.item_contrast));
                                String Month1 = Month + " is selected";
                                try {
                                    // Hands the row and its description to a helper method resolved at runtime
                                    Method m = ((Class) ClassResolver.resolve(62, 4, (char) 44058)).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class});
                                    Object[] objArr = new Object[2];
                                    objArr[0] = text;
                                    objArr[1] = Month1;

                                        // A null receiver means the resolved method must be
                                        // static, taking the TextView and the phrase.
                                        m.invoke((Object) null, objArr);

                                } catch (Throwable th) {

                                    // Reflection wraps the helper's own exceptions in
                                    // InvocationTargetException, so its cause is rethrown to
                                    // surface the original error. Lookup failures such as
                                    // NoSuchMethodException have no cause and are rethrown as they
                                    // are.
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }


                            }
                        }

                    }
                }
                else {
                    // With nothing shown in the field, the selectedIndex stored on the activity
                    // decides which row is highlighted.
                    if (position == this.outer.selectedIndex) {

                        v.setBackgroundColor(this.outer.getResources().getColor(R.color.item_highlight));
                        text.setTextColor(this.outer.getResources().getColor(R.color.item_contrast));
                        String Month2 = Month + " is selected";
                        try {
                            Method m2 = ((Class) ClassResolver.resolve(62, 4, (char) 44058)).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class});
                            Object[] objArr2 = new Object[2];
                            objArr2[0] = text;
                            objArr2[1] = Month2;

                                m2.invoke((Object) null, objArr2);

                        } catch (Throwable th2) {

                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }

                    } else {

                        v.setBackgroundColor(this.outer.getResources().getColor(R.color.item_contrast));
                        text.setTextColor(this.outer.getResources().getColor(R.color.item_text));
                        // Unselected rows get a prompt phrase instead of a status phrase.
                        String Month3 = "Double-tap to select " + Month;
                        try {
                            Method m3 = ((Class) ClassResolver.resolve(62, 4, (char) 44058)).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class});
                            Object[] objArr3 = new Object[2];
                            objArr3[0] = text;
                            objArr3[1] = Month3;
                            m3.invoke((Object) null, objArr3);


                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }

                    }

                    // After a clear, this overrides both colors set above. The description already
                    // passed to the helper is not undone.
                    if (this.outer.monthCleared) {
                        v.setBackgroundColor(Color.WHITE);
                        text.setTextColor(this.outer.getResources().getColor(R.color.item_text));
                    }
                }
            }
            // Mirrors the month branch. The labels differ, so at most one of these three ifs runs
            // per call.
            if(fieldName.equalsIgnoreCase("Year")) {
                if(!this.selectedText.getText().toString().equals("")) {

                    for (int i = 0; i < this.items.size(); i++) {
                        if (this.selectedText.getText().toString().equals(this.items.get(i))) {
                            this.outer.selectedIndex = i;
                            if (position == this.outer.selectedIndex) {

                                v.setBackgroundColor(this.outer.getResources().getColor(R.color.item_highlight));
                                text.setTextColor(this.outer.getResources().getColor(R.color.item_contrast));
                                String Month1 = Month + " is selected";
                                try {
                                    Method m = ((Class) ClassResolver.resolve(62, 4, (char) 44058)).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class});
                                    Object[] objArr = new Object[2];
                                    objArr[0] = text;
                                    objArr[1] = Month1;

                                        m.invoke((Object) null, objArr);

                                } catch (Throwable th) {

                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }


                            }
                        }

                    }
                }
                else {
                    if (position == this.outer.selectedIndex) {

                        v.setBackgroundColor(this.outer.getResources().getColor(R.color.item_highlight));
                        text.setTextColor(this.outer.getResources().getColor(R.color.item_contrast));
                        String Month2 = Month + " is selected";
                        try {
                            Method m2 = ((Class) ClassResolver.resolve(62, 4, (char) 44058)).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class});
                            Object[] objArr2 = new Object[2];
                            objArr2[0] = text;
                            objArr2[1] = Month2;

                                m2.invoke((Object) null, objArr2);

                        } catch (Throwable th2) {

                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }

                    } else {

                        v.setBackgroundColor(this.outer.getResources().getColor(R.color.item_contrast));
                        text.setTextColor(this.outer.getResources().getColor(R.color.item_text));
                        String Month3 = "Double-tap to select " + Month;
                        try {
                            Method m3 = ((Class) ClassResolver.resolve(62, 4, (char) 44058)).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class});
                            Object[] objArr3 = new Object[2];
                            objArr3[0] = text;
                            objArr3[1] = Month3;
                            m3.invoke((Object) null, objArr3);


                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }

                    }

                    // Same override as for months, driven by yearCleared. After a clear, the row
                    // turns white even if it matched selectedIndex.
                    if (this.outer.yearCleared) {
                        v.setBackgroundColor(Color.WHITE);
                        text.setTextColor(this.outer.getResources().getColor(R.color.item_text));
                    }
                }
            }
            // Unlike the other two branches, State has no cleared flag, so an empty field still
            // highlights whatever selectedIndex holds.
            if(fieldName.equalsIgnoreCase("State")) {
                if(!this.selectedText.getText().toString().equals("")) {

                    for (int i = 0; i < this.items.size(); i++) {
                        if (this.selectedText.getText().toString().equals(this.items.get(i))) {
                            this.outer.selectedIndex = i;
                            if (position == this.outer.selectedIndex) {

                                v.setBackgroundColor(this.outer.getResources().getColor(R.color.item_highlight));
                                text.setTextColor(this.outer.getResources().getColor(R.color.item_contrast));
                                String Month1 = Month + " is selected";
                                try {
                                    Method m = ((Class) ClassResolver.resolve(62, 4, (char) 44058)).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class});
                                    Object[] objArr = new Object[2];
                                    objArr[0] = text;
                                    objArr[1] = Month1;

                                        m.invoke((Object) null, objArr);

                                } catch (Throwable th) {

                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }


                            }
                        }

                    }
                }
                else if (position == this.outer.selectedIndex) {

                    v.setBackgroundColor(this.outer.getResources().getColor(R.color.item_highlight));
                    text.setTextColor(this.outer.getResources().getColor(R.color.item_contrast));
                    String Month2 = Month + " is selected";
                    try {
                        Method m2 = ((Class) ClassResolver.resolve(62, 4, (char) 44058)).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class});
                        Object[] objArr2 = new Object[2];
                        objArr2[0] = text;
                        objArr2[1] = Month2;

                            m2.invoke((Object) null, objArr2);

                    } catch (Throwable th2) {

                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }

                } else {

                    v.setBackgroundColor(this.outer.getResources().getColor(R.color.item_contrast));
                    text.setTextColor(this.outer.getResources().getColor(R.color.item_text));
                    String Month3 = "Double-tap to select " + Month;
                    try {
                        Method m3 = ((Class) ClassResolver.resolve(62, 4, (char) 44058)).getMethod("RemoteActionCompatParcelizer", new Class[]{View.class, String.class});
                        Object[] objArr3 = new Object[2];
                        objArr3[0] = text;
                        objArr3[1] = Month3;
                        m3.invoke((Object) null, objArr3);


                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }

                }



            }

            // Set custom font
            final AssetManager am = getContext().getResources().getAssets();
            // Runs for every row whatever fieldName is; an empty font_path string skips it.
            final String fontPath = getContext().getResources().getString(R.string.font_path);
            if (!TextUtils.isEmpty(fontPath)) {
                // Apply the font only when the asset can be opened
                try {
                    // Closes the stream left by the previous row before opening a new one, so the
                    // adapter keeps at most one asset stream open through the activity.
                    if (this.outer.fontStream != null) {
                        this.outer.fontStream.close();
                    }
                    // The opened stream itself is not read. am.open throws IOException when the
                    // asset is missing, which skips setTypeface and lands in the catch.
                    this.outer.fontStream = am.open(fontPath);
                    if (this.outer.fontStream != null) {
                        text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
                    }
                } catch (final Exception ignored) {
                    // On failure, the row is still returned, just in its default font.
                    ignored.printStackTrace();
                }
            }
            return v;
        } catch (Throwable t) {
            // getView cannot declare checked throwables, so those thrown by reflection or rethrown
            // causes escape unchanged through rethrow.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs. The
        // RuntimeException return type lets callers write "throw rethrow(t)", although the method
        // never returns.
        throw (T) thrown;
    }
}
