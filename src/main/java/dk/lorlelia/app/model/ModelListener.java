package dk.lorlelia.app.model;

public interface ModelListener {
    void updateCounter(int counter);
}
