/*
 * Array adapter that renders each SpinnerOption label into a spinner_item row. The label uses a
 * font from assets when the custom_font_enabled resource is true and the font_path string is
 * non-empty. getView recycles rows through a tagged holder and falls back to the plain label if
 * the font asset cannot be opened. Removal goes through removeItem, so the list change and the
 * view refresh happen together.
 */
package app;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

public class TypefaceArrayAdapter
  extends ArrayAdapter
{
  Context context;
  List<SpinnerOption> items;
  String fontPath;
  LayoutInflater inflater;
  private SparseBooleanArray selectedPositions = new SparseBooleanArray();
  
  @Override
  public void remove(java.lang.Object object)
  {
    // Casts to SpinnerOption, so passing any other type throws ClassCastException.
    removeItem((SpinnerOption)object);
  }
  
  public TypefaceArrayAdapter(Context context, int resource, List<SpinnerOption> objects, String fontPath)
  {
    super(context, resource, objects);
    this.context = context;
    items = objects;
    this.fontPath = fontPath;
    inflater = LayoutInflater.from(context);
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    ViewHolder holder = null;
    if (convertView == null)
    {
      holder = new ViewHolder();
      // Inflated with a null parent, so the spinner's layout params are not applied to the row.
      convertView = inflater.inflate(R.layout.spinner_item, null);
      convertView.setTag(holder);
    }
    else
    {
      holder = (ViewHolder)convertView.getTag();
    }
    AssetManager assetManager = getContext().getResources().getAssets();
    // This local shadows the constructor's fontPath field, so rows always use the resource value.
    String fontPath = getContext().getResources().getString(R.string.font_path);
    
    TextView spinnerTextView = convertView.findViewById(R.id.spinner_text);
    
    boolean contentFlag = getContext().getResources().getBoolean(R.bool.custom_font_enabled);
    if ((!TextUtils.isEmpty(fontPath)) && (contentFlag)) {
      try
      {
        // Opening the asset first checks that it exists: a missing file throws, and the catch
        // still sets the label so the row is never blank. The stream is closed before
        // createFromAsset reads the font again.
        InputStream istr = assetManager.open(fontPath);
        if (istr != null)
        {
          istr.close();
          Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), fontPath);
          spinnerTextView.setText(items.get(position).getLabel());
          spinnerTextView.setTypeface(typeFace);
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
        spinnerTextView.setText(items.get(position).getLabel());
      }
    } else {
      spinnerTextView.setText(items.get(position).getLabel());
    }
    return convertView;
  }
  
  public void removeItem(SpinnerOption item)
  {
    // items is the list handed to super, so this removal also changes the adapter's data before
    // the refresh.
    items.remove(item);
    notifyDataSetChanged();
  }
  
  class ViewHolder
  {
    private ViewHolder() {}
  }
}
