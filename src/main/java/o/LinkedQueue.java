package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Queue;

/**
 * Singly linked FIFO queue. Only add/offer, peek/element, poll/remove, size, isEmpty, clear and
 * toArray work. The other Collection methods throw UnsupportedOperationException.
 */
public class LinkedQueue<T> implements Queue<T> {

    class Node<T> {
        public T value;
        public Node<T> next;

        private Node() {}
    }

    private Node<T> tail;
    private Node<T> head;
    private int size;

    public LinkedQueue() {
        this.clear();
        this.size = 0;
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.tail = null;
        this.head = null;
        this.size = 0;
    }

    @Override
    public boolean contains(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isEmpty() {
        // Emptiness is judged by head alone. After the last removal, tail still points at the old
        // node, but add replaces it when the queue is empty.
        return this.head == null;
    }

    @Override
    public Iterator<T> iterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object[] toArray() {
        // Walks exactly size nodes from head, so size must always match the chain length.
        Object[] elements = new Object[this.size];

        Node<T> node = this.head;

        for (int i = 0; i < this.size; i++) {
            elements[i] = node.value;
            node = node.next;
        }

        return elements;
    }

    @Override
    public <T1> T1[] toArray(T1[] a) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean add(T object) {
        Node<T> node = new Node<T>();
        node.value = object;

        if (this.isEmpty()) {
            this.tail = node;
            this.head = node;
            this.size++;

            return true;
        }

        // Appends after tail and leaves head untouched, which keeps the removal order first-in,
        // first-out.
        this.tail.next = node;
        this.tail = this.tail.next;
        this.size++;

        return true;
    }

    @Override
    public T element() {
        if (this.isEmpty()) {
            throw new NoSuchElementException();
        }

        return this.head.value;
    }

    @Override
    public boolean offer(T object) {
        return this.add(object);
    }

    @Override
    public T peek() {
        // A stored null is also returned as null, so it cannot be told apart from an empty queue.
        if (this.isEmpty()) {
            return null;
        }

        return this.head.value;
    }

    @Override
    public T poll() {
        if (this.isEmpty()) {
            return null;
        }

        return this.removeHead();
    }

    @Override
    public T remove() {
        if (this.isEmpty()) {
            throw new NoSuchElementException();
        }

        return this.removeHead();
    }

    private T removeHead() {
        Node<T> tmp = this.head;

        this.head = tmp.next;
        // Unlinks the removed node from the chain.
        tmp.next = null;

        this.size--;

        return tmp.value;
    }
}
