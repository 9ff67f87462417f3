/*
 * Adds up every count received for one key and emits the key with that total. Given values of 1
 * per occurrence, as the mapper emits, the total is that word's count.
 */
package hadoop.wc;

import java.io.IOException;
import java.util.Iterator;

import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapred.MapReduceBase;
import org.apache.hadoop.mapred.OutputCollector;
import org.apache.hadoop.mapred.Reducer;
import org.apache.hadoop.mapred.Reporter;

/**
 *
 * Reducer implementation.
 *
 */
class ReducerImpl extends MapReduceBase implements Reducer<Text, IntWritable, Text, IntWritable> {
    @Override
    public void reduce(Text _inkey, Iterator<IntWritable> _values, OutputCollector<Text, IntWritable> output, Reporter reporter) throws IOException {
        int sum = 0;
        while (_values.hasNext()) {
            // For "a" with values 1, 1, 1 the sum is 3.
            sum += _values.next().get();
        }
        // With no values the total emitted is 0.
        output.collect(_inkey, new IntWritable(sum));
    }
}
