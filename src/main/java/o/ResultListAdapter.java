/*
 * RecyclerView adapter that shows one row per string map, binding the value under keys[i] to the
 * view with id viewIds[i] when the item layout contains that view. Index 0 fills the title and
 * index 1 drives the distance view. On every bind the adapter first refreshes two distance flags
 * through a reflective lookup, then picks the distance view's visibility from those flags, the
 * fine-location permission and distanceEnabled. Clicks go through one static listener shared by
 * all instances, and setDistanceEnabled rebinds every row.
 */
package o;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

/**
 * This adapter allows the display of a list of maps. You must pass the key of the map
 * values to show, together with the layout control id's for assignment.
 */
public class ResultListAdapter extends RecyclerView.Adapter<ResultListAdapter.ViewHolder> {

  /**
   * Parallel to viewIds: keys[i] names the map entry for viewIds[i], so keys must be at least as
   * long as viewIds, because the bind loop runs over viewIds.length.
   */
  private String[] keys;
  private int[] viewIds;
  private int layoutId, layoutIdAlt;
  private Context context;
  private LayoutInflater inflater;
  /**
   * Static, so the listener set last on any instance handles clicks for every instance.
   * ViewHolder.onClick calls it directly, so it must be set before any item is tapped.
   */
  private static OnItemClickListener clickListener;
  private List<ValueFormatter> formatters;
  List<Map<String, String>> data;

  /**
   * distanceEnabled comes from the constructor or setDistanceEnabled. The other two flags are
   * overwritten at the start of every bind.
   */
  boolean distanceEnabled, showDistance, showDistanceState;

  public interface OnItemClickListener {

    public void onItemClick(int position, View v);
  }

  public void setItemClickListener(OnItemClickListener clickListener) {
    ResultListAdapter.clickListener = clickListener;
  }

  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    public TextView titleView;

    public ViewHolder(View view) {
      super(view);

      titleView = view.findViewById(R.id.title);
      distanceView = view.findViewById(R.id.distance);
      view.setOnClickListener(this);
    }

    public TextView distanceView;

    @Override
    public void onClick(View v) {
      clickListener.onItemClick(this.getAdapterPosition(), v);
    }
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  /**
   * The position serves as both item id and view type, so each position gets its own view type and
   * a holder is only reused for the same position.
   */
  @Override
  public int getItemViewType(int i) {
    return i;
  }

  public ResultListAdapter(Context context, List<Map<String, String>> data,
                           int layoutId, String[] keys, int[] viewIds, List<ValueFormatter> formatters, boolean distEnabled) {
    this.context = context;
    this.data = data;
    this.keys = keys;
    this.viewIds = viewIds;
    this.layoutId = layoutId;
    this.layoutIdAlt = layoutId;
    inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.formatters = formatters;
    this.distanceEnabled = distEnabled;
  }

  @Override
  public void onBindViewHolder(ViewHolder viewHolder, int pos) {
    // checked exceptions from the reflective lookups are rethrown unchanged
    try {
      Map<String, String> row = data.get(pos);
      if (row == null)
        return;

      String[] keys = this.keys;
      int viewIds[] = this.viewIds;
      int appendTo = viewIds.length;

      // look up the distance flags by key
      try {
        // Calls a static write(Context, String) method with the key "showdistance" and casts its
        // result to Boolean. The method belongs to the class returned by ClassLookup.resolve,
        // whose arguments are computed from platform calls.
        showDistance = (Boolean) ((java.lang.Class) ClassLookup.resolve(62 - View.MeasureSpec.makeMeasureSpec(0, 0), ExpandableListView.getPackedPositionChild(0L) + 5, (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 44058))).getMethod("write", Context.class, String.class).invoke(null, new java.lang.Object[]{context, "showdistance"});
      } catch (Throwable e) {
        // Reflective invocation wraps failures in InvocationTargetException, so the cause, when
        // present, is rethrown to surface the invoked method's own exception.
        Throwable cause = e.getCause();
        if (cause != null)
          throw cause;
        throw e;
      }
      try {
        int classKey = (KeyEvent.getMaxKeyCode() >> 16) + 62;
        long threadTime = SystemClock.currentThreadTimeMillis();
        long uptime = SystemClock.uptimeMillis();
        // Same lookup as above with the key "showdistancestate". Here the resolve arguments are
        // derived from the key-code limit and two clock readings.
        showDistanceState = (Boolean) ((java.lang.Class) ClassLookup.resolve(classKey, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3, (char) (44059 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))).getMethod("write", Context.class, String.class).invoke(null, new java.lang.Object[]{context, "showdistancestate"});
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null)
          throw cause;
        throw e;
      }

      // Indices whose view id is absent from the item view are skipped entirely.
      for (int i = 0; i < appendTo; i++) {
        if (viewHolder.itemView.findViewById(viewIds[i]) != null) {
          // The value may be null when the key is missing. At index 0 it is dereferenced directly,
          // so the title key must be present.
          java.lang.Object v = (java.lang.Object)row.get(keys[i]);
          if (i == 0) {
            //use the first text view for the main text
            viewHolder.titleView.setText(v.toString());
          }
          //specifically for the distance view, if statement used to establish dependencies
          if (i == 1) {
            //check to see if we have a 0.00 value, if we do, hide this
            if (v != null && v.toString().length() > 0) {
              // Precedence: showDistance shows the value outright. Otherwise showDistanceState
              // shows it only when fine location is granted and distanceEnabled is true. With both
              // flags false, only "0.00" hides the view; a value such as "1.5" leaves the view as
              // it was.
              if (showDistance) {
                //make sure the control is visible
                viewHolder.distanceView.setVisibility(View.VISIBLE);
                //set the value
                viewHolder.distanceView.setText(v.toString());
              } else if (showDistanceState) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                  //check to see if we have permission fine location for state distances
                  if (distanceEnabled) {
                    //make sure the control is visible
                    viewHolder.distanceView.setVisibility(View.VISIBLE);
                    //set the value
                    viewHolder.distanceView.setText(v.toString());
                  }
                }
              } else if (!showDistance && !showDistanceState) {
                // Example: with both flags false, a value of "0.00" clears the text and collapses
                // the view.
                if (v.toString().equals("0.00")) {
                  viewHolder.distanceView.setText("");
                  viewHolder.distanceView.setVisibility(View.GONE);
                }
              }
            } else {
              //we have empty string, so hide the view
              viewHolder.distanceView.setVisibility(View.GONE);
            }
          }
        }
      }
    } catch (Throwable t) {
      // Rethrows any throwable, checked ones included, without wrapping it.
      throw sneakyThrow(t);
    }
  }

  /**
   * notifyDataSetChanged rebinds all rows so the distance view reflects the new value.
   */
  public void setDistanceEnabled(boolean enabled){
    distanceEnabled = enabled;
    notifyDataSetChanged();
  }


  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent,
                                       int viewType) {
    // Inflates the fixed result_list_item layout with the parent's context whatever the view type,
    // without attaching it, as RecyclerView requires.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.result_list_item, parent, false);

    return new ViewHolder(view);
  }

  /**
   * The cast to T is erased at runtime, so the original throwable is thrown as-is while callers
   * treat the call as unchecked. The return type only lets callers write "throw".
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
