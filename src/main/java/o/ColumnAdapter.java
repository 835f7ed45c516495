/*
 * Adapter for a FormDialog's column list that draws each string row as a TextView. For the State
 * or Country column it highlights the row at the dialog's selected position. When one is
 * configured, it also applies a font asset to every row. Each getView call reads the dialog's
 * selection positions and filter flags afresh, and stores the opened font stream in the dialog's
 * fontStream field.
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

import java.util.List;

import app.FormDialog;

class ColumnAdapter extends ArrayAdapter<String> {
   final FormDialog outer;
   /**
    * Compared case-insensitively with "State" and "Country". Any other name gets no colour
    * handling, only the font.
    */
   final String columnName;

   ColumnAdapter(FormDialog outer, Context context, int resource, List items, String columnName) {
      super(context, resource, items);
      this.outer = outer;
      this.columnName = columnName;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      // Passing null instead of convertView makes the superclass inflate a new row each time, so
      // every row starts from the layout's own colours.
      View view = super.getView(position, (View)null, parent);
      // The cast assumes the layout resource's root view is a TextView; any other root throws
      // ClassCastException.
      TextView textView = (TextView)view;
      if(this.columnName.equalsIgnoreCase("State")) {
         if(position == this.outer.selectedStatePosition) {
            view.setBackgroundColor(this.outer.getResources().getColor(R.color.highlight_background));
            textView.setTextColor(this.outer.getResources().getColor(R.color.highlight_text));
         } else {
            view.setBackgroundColor(Color.WHITE);
            textView.setTextColor(this.outer.getResources().getColor(R.color.default_text));
         }

         // A state filter overrides the highlight. With selectedStatePosition 2 and stateFiltered
         // true, row 2 is still drawn white with the default text colour.
         if(this.outer.stateFiltered) {
            view.setBackgroundColor(Color.WHITE);
            textView.setTextColor(this.outer.getResources().getColor(R.color.default_text));
         }
      }

      if(this.columnName.equalsIgnoreCase("Country")) {
         if(position == this.outer.selectedCountryPosition) {
            view.setBackgroundColor(this.outer.getResources().getColor(R.color.highlight_background));
            textView.setTextColor(this.outer.getResources().getColor(R.color.highlight_text));
         } else {
            view.setBackgroundColor(Color.WHITE);
            textView.setTextColor(this.outer.getResources().getColor(R.color.default_text));
         }

         // The country filter likewise cancels the country highlight for every row.
         if(this.outer.countryFiltered) {
            view.setBackgroundColor(Color.WHITE);
            textView.setTextColor(this.outer.getResources().getColor(R.color.default_text));
         }
      }

      AssetManager assets = this.getContext().getResources().getAssets();
      String fontPath = this.getContext().getResources().getString(R.string.font_path);
      // An empty font_path skips the typeface step and keeps the layout's default font.
      if(!TextUtils.isEmpty(fontPath)) {
         try {
            // Opening the asset checks that it exists. A missing file throws, the stack trace is
            // printed, and the row keeps its default typeface. The stream is closed at once
            // because createFromAsset opens the asset by path itself.
            this.outer.fontStream = assets.open(fontPath);
            if(this.outer.fontStream != null) {
               this.outer.fontStream.close();
               Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), fontPath);
               textView.setTypeface(typeface);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return view;
   }
}
