/*
 * Runs the whole job on two small files in a temporary folder and checks its single output file,
 * then calls the reducer directly with a collecting lambda.
 */
package hadoop.wc;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.hadoop.io.IntWritable;
import org.apache.hadoop.io.Text;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WordCountTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void countsWordsOfEveryInputFile() throws Exception {
        File in = tmp.newFolder("in");
        Files.writeString(new File(in, "a.txt").toPath(), "the cat\n\nthe dog, dog\n");
        Files.writeString(new File(in, "b.txt").toPath(), "cat the\n");
        // Only a path is built, because the job rejects an output directory that already exists.
        String out = new File(tmp.getRoot(), "out").getPath();
        WordCount.main(new String[] {in.getPath(), out});
        // Across both files the is 2+1=3 and cat is 1+1=2; dog, keeps its comma, so it is counted
        // apart from dog and sorts after it.
        assertEquals(Arrays.asList("cat\t2", "dog\t1", "dog,\t1", "the\t3"),
                Files.readAllLines(new File(out, "part-00000").toPath()));
    }

    @Test
    public void reducerAddsValues() throws Exception {
        List<IntWritable> sums = new ArrayList<>();
        // The lambda stands in for the output collector, and the Reporter is passed as null.
        new ReducerImpl().reduce(new Text("w"), Arrays.asList(new IntWritable(2), new IntWritable(3)).iterator(),
                (k, v) -> sums.add(v), null);
        assertEquals(5, sums.get(0).get());
    }
}
