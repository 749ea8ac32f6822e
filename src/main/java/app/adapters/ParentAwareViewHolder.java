/*
 * Holds a row view together with the FeedbackAdapter passed at construction, so binding code can
 * reach that adapter.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ParentAwareViewHolder
  extends RecyclerView.ViewHolder
{
  public static final int simple;
  public final FeedbackAdapter owner;
  
  static
  {
    simple = 0;
  }
  
  public ParentAwareViewHolder(FeedbackAdapter adapter, View view)
  {
    super(view);
    owner = adapter;
  }
}
