package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.heroupi.R;

/**
 * Rows for an image question (quiz type 3): one numbered row per option, each with a spinner over
 * all the options. The pick of row i is kept in selectedPositions[i] (-1 until one is made), which
 * QuizActivity reads back when it sends the answers.
 */
public final class ImageSpinnerAdapter extends RecyclerView.Adapter<ImageSpinnerAdapter.SpinnerRowHolder> {
    public final Context context;
    public final String[] options;
    public final Integer[] selectedPositions;
    public final LayoutInflater inflater;

    public ImageSpinnerAdapter(Context context, String[] options, Integer[] selectedPositions, LayoutInflater inflater) {
        this.context = context;
        this.options = options;
        this.selectedPositions = selectedPositions;
        this.inflater = inflater;
    }

    @Override
    public int getItemCount() {
        return options.length;
    }

    @Override
    public SpinnerRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_image_spinner, parent, false);
        return new SpinnerRowHolder(view);
    }

    @Override
    public void onBindViewHolder(SpinnerRowHolder holder, int position) {
        holder.label.setText(String.valueOf(position + 1));
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, options);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The listener is dropped while the stored pick is restored, so a recycled row does not
        // write its old pick into this row's slot.
        holder.spinner.setOnItemSelectedListener(null);
        holder.spinner.setAdapter(spinnerAdapter);
        Integer selected = selectedPositions[position];
        if (selected != null && selected >= 0 && selected < options.length) {
            holder.spinner.setSelection(selected, false);
        }
        holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                int row = holder.getBindingAdapterPosition();
                if (row != RecyclerView.NO_POSITION) {
                    selectedPositions[row] = index;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public static final class SpinnerRowHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final Spinner spinner;

        public SpinnerRowHolder(View itemView) {
            super(itemView);
            this.label = itemView.findViewById(R.id.tvSpinnerLabel);
            this.spinner = itemView.findViewById(R.id.spOption);
        }
    }
}
